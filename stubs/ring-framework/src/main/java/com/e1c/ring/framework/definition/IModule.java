// Заглушка интерфейса из API фреймворка 1С Ring: только то, чем пользуется эта библиотека
package com.e1c.ring.framework.definition;

/**
 * Модуль фреймворка
 */
public interface IModule {
}

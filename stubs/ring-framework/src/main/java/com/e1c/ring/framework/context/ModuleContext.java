// Заглушка класса из API фреймворка 1С Ring: только то, чем пользуется эта библиотека
package com.e1c.ring.framework.context;

/**
 * Контекст модуля фреймворка
 */
public class ModuleContext {
}

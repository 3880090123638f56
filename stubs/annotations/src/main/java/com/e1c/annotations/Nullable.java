// Заглушка аннотации из модуля 1С com.e1c.annotations: только то, чем пользуется эта библиотека
package com.e1c.annotations;

/**
 * Значение может быть {@code null}
 */
public @interface Nullable {
}

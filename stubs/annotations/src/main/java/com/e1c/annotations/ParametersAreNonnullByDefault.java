// Заглушка аннотации из модуля 1С com.e1c.annotations: только то, чем пользуется эта библиотека
package com.e1c.annotations;

/**
 * Параметры методов пакета по умолчанию не могут быть {@code null}
 */
public @interface ParametersAreNonnullByDefault {
}

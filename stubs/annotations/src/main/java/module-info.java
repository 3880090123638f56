/**
 * Заглушка модуля аннотаций 1С: только то, чем пользуется эта библиотека
 */
module com.e1c.annotations {
	exports com.e1c.annotations;
}

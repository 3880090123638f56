/**
 * Заглушка модуля API фреймворка 1С Ring: только то, чем пользуется эта библиотека
 */
module com.e1c.ring.framework {
	exports com.e1c.ring.framework.context;
	exports com.e1c.ring.framework.definition;
}

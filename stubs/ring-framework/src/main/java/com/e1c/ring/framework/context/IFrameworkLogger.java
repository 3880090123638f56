// Заглушка интерфейса из API фреймворка 1С Ring: только то, чем пользуется эта библиотека
package com.e1c.ring.framework.context;

/**
 * Логгер фреймворка
 */
public interface IFrameworkLogger {

	/**
	 * Уровень логгирования: чем выше приоритет, тем важнее сообщение
	 */
	enum Level {
		TRACE, DEBUG, INFO, WARN, ERROR;

		/**
		 * @return Приоритет уровня
		 */
		public int getPriority() {
			return ordinal();
		}
	}

	void trace(String message);

	void trace(String format, Object arg);

	void trace(String format, Object arg1, Object arg2);

	void trace(String format, Object... arguments);

	void trace(String msg, Throwable th);

	void debug(String message);

	void debug(String format, Object arg);

	void debug(String format, Object arg1, Object arg2);

	void debug(String format, Object... arguments);

	void debug(String msg, Throwable th);

	void info(String message);

	void info(String format, Object arg);

	void info(String format, Object arg1, Object arg2);

	void info(String format, Object... arguments);

	void info(String msg, Throwable th);

	void warn(String message);

	void warn(String format, Object arg);

	void warn(String format, Object arg1, Object arg2);

	void warn(String format, Object... arguments);

	void warn(String msg, Throwable th);

	void error(String message);

	void error(String format, Object arg);

	void error(String format, Object arg1, Object arg2);

	void error(String format, Object... arguments);

	void error(String msg, Throwable th);

	/**
	 * Установить уровень логгирования
	 *
	 * @param level
	 *            Новый уровень
	 */
	void setLevel(Level level);

	void enableStackTraces();

	void disableStackTraces();

	boolean isTraceEnabled();

	boolean isDebugEnabled();

	boolean isInfoEnabled();

	boolean isWarnEnabled();

	boolean isErrorEnabled();

}

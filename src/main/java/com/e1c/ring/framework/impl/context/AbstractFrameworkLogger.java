/*
 * Turns SLF4J-style logging calls into single formatted text lines and hands each one to the
 * subclass through doLog. Each public level method first compares the level's priority with
 * currentLevel. Only then does it format the arguments with the SLF4J MessageFormatter and pass
 * the text and any throwable to the private log pair. That pair builds a padded "[LEVEL  ] text"
 * line. When stack traces are switched on, it also writes a second "STACK" line holding the whole
 * trace. The level and stack-trace switches are plain mutable fields that are read on every call.
 */
package com.e1c.ring.framework.impl.context;

import com.e1c.annotations.Nullable;
import com.e1c.ring.framework.context.IFrameworkLogger;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * Абстрактная реализация интерфейса {@link IFrameworkLogger}. Самостоятельно
 * отслеживает текущий уровень логгирования.
 * <p>
 * Дочерними классами необходимо переопределить метод
 * {@link #doLog(String)}, который собственно и будет осуществлять запись
 * подготовленных строк в тот поток, куда и будет вестись запись лога.
 *
 */
public abstract class AbstractFrameworkLogger implements IFrameworkLogger {

	/**
	 * Признак игнорирования стек трейсов в сообщениях
	 */
	protected boolean stacksDisabled = true;

	/**
	 * Текущий уровень логгирования. По умолчанию, — {@link Level#WARN}
	 */
	protected int currentLevel = Level.WARN.getPriority();

	/**
	 * Обобщенный метод, осуществляющий запись подготовленной строки
	 *
	 * @param line
	 *            Подготовленная строка для записи в лог
	 */
	protected abstract void doLog(String line);

	/**
	 * Every level method checks isLevelEnabled before doing anything else, so a disabled call
	 * costs one integer compare; this single-message form passes no throwable.
	 */
	@Override
	public void trace(@Nullable String message) {
		if (isLevelEnabled(Level.TRACE)) {
			log(Level.TRACE, message, null);
		}
	}

	/**
	 * Formatting happens only after the check. MessageFormatter fills "{}" placeholders, so
	 * format("id={}", 5) gives "id=5", and it may return a trailing Throwable argument through
	 * getThrowable, which is forwarded for the stack trace.
	 */
	@Override
	public void trace(@Nullable String format, @Nullable Object arg) {
		if (isLevelEnabled(Level.TRACE)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg);
			log(Level.TRACE, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void trace(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2) {
		if (isLevelEnabled(Level.TRACE)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			log(Level.TRACE, ft.getMessage(), ft.getThrowable());
		}
	}

	/**
	 * arrayFormat handles any number of arguments the same way as the one- and two-argument forms.
	 */
	@Override
	public void trace(@Nullable String format, Object... arguments) {
		if (isLevelEnabled(Level.TRACE)) {
			final FormattingTuple ft = MessageFormatter.arrayFormat(format, arguments);
			log(Level.TRACE, ft.getMessage(), ft.getThrowable());
		}
	}

	/**
	 * The message is written as is, with no placeholder substitution; th only appears when stack
	 * traces are enabled.
	 */
	@Override
	public void trace(@Nullable String msg, @Nullable Throwable th) {
		if (isLevelEnabled(Level.TRACE)) {
			log(Level.TRACE, msg, th);
		}
	}

	@Override
	public void debug(@Nullable String message) {
		if (isLevelEnabled(Level.DEBUG)) {
			log(Level.DEBUG, message, null);
		}
	}

	@Override
	public void debug(@Nullable String format, @Nullable Object arg) {
		if (isLevelEnabled(Level.DEBUG)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg);
			log(Level.DEBUG, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void debug(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2) {
		if (isLevelEnabled(Level.DEBUG)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			log(Level.DEBUG, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void debug(@Nullable String format, Object... arguments) {
		if (isLevelEnabled(Level.DEBUG)) {
			final FormattingTuple ft = MessageFormatter.arrayFormat(format, arguments);
			log(Level.DEBUG, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void debug(@Nullable String msg, @Nullable Throwable th) {
		if (isLevelEnabled(Level.DEBUG)) {
			log(Level.DEBUG, msg, th);
		}
	}

	@Override
	public void info(@Nullable String message) {
		if (isLevelEnabled(Level.INFO)) {
			log(Level.INFO, message, null);
		}
	}

	@Override
	public void info(@Nullable String format, @Nullable Object arg) {
		if (isLevelEnabled(Level.INFO)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg);
			log(Level.INFO, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void info(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2) {
		if (isLevelEnabled(Level.INFO)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			log(Level.INFO, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void info(@Nullable String format, Object... arguments) {
		if (isLevelEnabled(Level.INFO)) {
			final FormattingTuple ft = MessageFormatter.arrayFormat(format, arguments);
			log(Level.INFO, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void info(@Nullable String msg, @Nullable Throwable th) {
		if (isLevelEnabled(Level.INFO)) {
			log(Level.INFO, msg, th);
		}
	}

	@Override
	public void warn(@Nullable String message) {
		if (isLevelEnabled(Level.WARN)) {
			log(Level.WARN, message, null);
		}
	}

	@Override
	public void warn(@Nullable String format, @Nullable Object arg) {
		if (isLevelEnabled(Level.WARN)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg);
			log(Level.WARN, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void warn(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2) {
		if (isLevelEnabled(Level.WARN)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			log(Level.WARN, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void warn(@Nullable String format, Object... arguments) {
		if (isLevelEnabled(Level.WARN)) {
			final FormattingTuple ft = MessageFormatter.arrayFormat(format, arguments);
			log(Level.WARN, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void warn(@Nullable String msg, @Nullable Throwable th) {
		if (isLevelEnabled(Level.WARN)) {
			log(Level.WARN, msg, th);
		}
	}

	@Override
	public void error(@Nullable String message) {
		if (isLevelEnabled(Level.ERROR)) {
			log(Level.ERROR, message, null);
		}
	}

	@Override
	public void error(@Nullable String format, @Nullable Object arg) {
		if (isLevelEnabled(Level.ERROR)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg);
			log(Level.ERROR, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void error(@Nullable String format, @Nullable Object arg1, @Nullable Object arg2) {
		if (isLevelEnabled(Level.ERROR)) {
			final FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
			log(Level.ERROR, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void error(@Nullable String format, Object... arguments) {
		if (isLevelEnabled(Level.ERROR)) {
			final FormattingTuple ft = MessageFormatter.arrayFormat(format, arguments);
			log(Level.ERROR, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public void error(@Nullable String msg, @Nullable Throwable th) {
		if (isLevelEnabled(Level.ERROR)) {
			log(Level.ERROR, msg, th);
		}
	}

	/**
	 * Only the priority number is kept, so later checks compare ints; a null level is refused with
	 * IllegalArgumentException rather than stored.
	 */
	@Override
	public void setLevel(Level level) {
		if (level == null) {
			throw new IllegalArgumentException("level must not be null");
		}
		this.currentLevel = level.getPriority();
	}

	/**
	 * This affects only later calls, because log reads the flag each time a throwable is present.
	 */
	@Override
	public void enableStackTraces() {
		this.stacksDisabled = false;
	}

	@Override
	public void disableStackTraces() {
		this.stacksDisabled = true;
	}

	/**
	 * These queries use the same comparison as the logging methods, so a caller can skip building
	 * expensive arguments when they return false.
	 */
	@Override
	public boolean isTraceEnabled() {
		return isLevelEnabled(Level.TRACE);
	}

	@Override
	public boolean isDebugEnabled() {
		return isLevelEnabled(Level.DEBUG);
	}

	@Override
	public boolean isInfoEnabled() {
		return isLevelEnabled(Level.INFO);
	}

	@Override
	public boolean isWarnEnabled() {
		return isLevelEnabled(Level.WARN);
	}

	@Override
	public boolean isErrorEnabled() {
		return isLevelEnabled(Level.ERROR);
	}

	/**
	 * Writes the header line first and the trace second, so the trace follows the message it
	 * belongs to; by default stacksDisabled is true and throwables are dropped.
	 */
	private void log(Level level, @Nullable String message, @Nullable Throwable th) {

		log(level.name(), message);

		if (!this.stacksDisabled && th != null) {
			// The whole printStackTrace output, including cause sections and line breaks, goes
			// into one string and reaches doLog as a single call; 4096 is only the buffer's
			// starting capacity.
			final StringWriter sw = new StringWriter(4096);
			th.printStackTrace(new PrintWriter(sw));
			log("STACK", sw.toString());
		}
	}

	private void log(String level, @Nullable String message) {
		final StringBuilder sb = new StringBuilder(80);
		sb.append("[").append(level);
		// Pads the label to a fixed width by bringing "[" plus the name to 7 characters: "[WARN"
		// (5) gets 2 spaces and "[ERROR" (6) gets 1, giving "[WARN  ] " and "[ERROR ] ". A longer
		// name makes spaceCount negative, so the loop never runs and no padding is added.
		final int spaceCount = 7 - sb.length();
		for (int i = 0; i < spaceCount; i++) {
			sb.append(" ");
		}

		// A null message yields just the label, for example "[INFO  ] ".
		sb.append("] ").append(message != null ? message : "");
		doLog(sb.toString());
	}

	/**
	 * A level passes when its priority is at least currentLevel, so setting a level enables it and
	 * every level with a higher priority; the default is WARN's priority.
	 */
	private boolean isLevelEnabled(Level level) {
		return level.getPriority() >= this.currentLevel;
	}

}

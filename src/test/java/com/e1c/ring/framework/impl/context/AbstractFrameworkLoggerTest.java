/*
 * Tests the logger by subclassing it so that doLog appends each written line to a list, then
 * comparing that list with the expected lines. One test covers level filtering, placeholder
 * formatting and level changes; the other covers when a throwable adds a stack-trace line.
 */
package com.e1c.ring.framework.impl.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.ring.framework.context.IFrameworkLogger.Level;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Тесты {@link AbstractFrameworkLogger}: наследник собирает записанные строки
 */
class AbstractFrameworkLoggerTest {

	/**
	 * JUnit creates a new test instance for each test method by default, so each test starts with
	 * an empty list.
	 */
	private final List<String> lines = new ArrayList<>();

	private final AbstractFrameworkLogger logger = new AbstractFrameworkLogger() {

		@Override
		protected void doLog(final String line) {
			AbstractFrameworkLoggerTest.this.lines.add(line);
		}
	};

	@Test
	void writesLevelsFromCurrentOneWithFormattedArguments() {
		// No level has been set yet, and only warn and error are expected to be written, so the
		// default level behaves as WARN.
		this.logger.trace("t");
		this.logger.debug("d {}", 1);
		this.logger.info("i {} {}", 1, 2);
		this.logger.warn("w {}", "a");
		this.logger.error("e {} {} {}", 1, 2, 3);
		// Each line is the level name padded to six characters in brackets, a space, then the
		// message with each {} replaced by the next argument in order.
		assertEquals(List.of("[WARN  ] w a", "[ERROR ] e 1 2 3"), this.lines);
		assertFalse(this.logger.isTraceEnabled() || this.logger.isDebugEnabled() || this.logger.isInfoEnabled());
		assertTrue(this.logger.isWarnEnabled() && this.logger.isErrorEnabled());

		// Clearing means the next check sees only lines written after the level change.
		this.lines.clear();
		this.logger.setLevel(Level.TRACE);
		this.logger.trace("t {} {}", 1, 2);
		this.logger.debug("d {} {} {}", 1, 2, 3);
		this.logger.info("i {}", 1);
		this.logger.warn("w");
		assertEquals(List.of("[TRACE ] t 1 2", "[DEBUG ] d 1 2 3", "[INFO  ] i 1", "[WARN  ] w"), this.lines);
		assertTrue(this.logger.isTraceEnabled() && this.logger.isInfoEnabled());

		this.logger.setLevel(Level.ERROR);
		assertFalse(this.logger.isWarnEnabled());
		assertThrows(IllegalArgumentException.class, () -> this.logger.setLevel(null));
	}

	@Test
	void writesStackTraceOnlyWhileEnabled() {
		final Exception ex = new IllegalStateException("boom");
		final StringWriter sw = new StringWriter();
		ex.printStackTrace(new PrintWriter(sw));
		final String stack = "[STACK ] " + sw;

		this.logger.error("failed", ex);
		// A throwable after the last format argument is not printed into the message text.
		this.logger.warn("failed {}", "x", ex);
		this.logger.enableStackTraces();
		this.logger.error("failed", ex);
		this.logger.warn("failed {}", "x", ex);
		this.logger.disableStackTraces();
		this.logger.error("failed", ex);
		// While stack traces are enabled, each message is followed by a separate line made of
		// [STACK ] and the throwable's printStackTrace output.
		assertEquals(List.of("[ERROR ] failed", "[WARN  ] failed x", "[ERROR ] failed", stack,
				"[WARN  ] failed x", stack, "[ERROR ] failed"), this.lines);
	}

}

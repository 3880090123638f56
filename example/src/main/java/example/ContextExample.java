package example;

import com.e1c.ring.framework.context.IFrameworkLogger.Level;
import com.e1c.ring.framework.context.ModuleContext;
import com.e1c.ring.framework.definition.IModule;
import com.e1c.ring.framework.definition.ISubsystem;
import com.e1c.ring.framework.impl.context.AbstractFrameworkLogger;
import com.e1c.ring.framework.impl.context.CommandContext;

/**
 * Пример: логгер, пишущий в стандартный вывод, и контекст команды
 */
public final class ContextExample {

	/**
	 * Точка входа
	 *
	 * @param args
	 *            Необязательный уровень логгирования, например {@code DEBUG}
	 */
	public static void main(final String[] args) {
		// Without an argument the logger starts at WARN, so only the warn and error lines below
		// are printed.
		final AbstractFrameworkLogger logger = new AbstractFrameworkLogger() {

			@Override
			protected void doLog(final String line) {
				System.out.println(line);
			}
		};
		if (args.length > 0) {
			// Level.valueOf needs the exact constant name, such as DEBUG; any other text throws
			// IllegalArgumentException.
			logger.setLevel(Level.valueOf(args[0]));
		}

		// Контекст модуля и модуль передает фреймворк, здесь они создаются так же
		final CommandContext context = new CommandContext(new ModuleContext(), new IModule() {
		});
		context.setSubsystem(new ISubsystem() {
		});
		context.getSubsystemIds().put("core", "1");
		context.getSubsystemIds().put("ui", "2");

		logger.trace("Контекст модуля: {}", context.getModuleContext());
		logger.debug("Модуль: {}, подсистема: {}", context.getModule(), context.getSubsystem());
		logger.info("Идентификаторы подсистем: {}", context.getSubsystemIds());
		logger.warn("Подсистем в контексте: {}", context.getSubsystemIds().size());

		logger.enableStackTraces();
		// The trailing exception is not put into a placeholder; once stack traces are enabled it
		// is written as a separate stack line.
		logger.error("Команда не выполнена: {}", context.getSubsystemIds(), new IllegalStateException("пример"));
	}

}

// Заглушка интерфейса из API фреймворка 1С Ring: только то, чем пользуется эта библиотека
package com.e1c.ring.framework.context;

import com.e1c.ring.framework.definition.IModule;
import com.e1c.ring.framework.definition.ISubsystem;

import java.util.Map;

/**
 * Контекст выполнения команды
 */
public interface ICommandContext {

	/**
	 * @return Контекст модуля, в котором инициализировалась команда
	 */
	ModuleContext getModuleContext();

	/**
	 * @return Модуль, в котором выполняется обработка команды
	 */
	IModule getModule();

	/**
	 * @return Подсистема текущей команды или {@code null}
	 */
	ISubsystem getSubsystem();

	/**
	 * @return Набор идентификаторов подсистем
	 */
	Map<String, String> getSubsystemIds();

}

package com.e1c.ring.framework.impl.context;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.ring.framework.context.ICommandContext;
import com.e1c.ring.framework.context.ModuleContext;
import com.e1c.ring.framework.definition.IModule;
import com.e1c.ring.framework.definition.ISubsystem;

import java.util.HashMap;
import java.util.Map;

/**
 * Реализация интерфейса {@link ICommandContext}
 *
 */
public final class CommandContext implements ICommandContext {

	/**
	 * Контекст модуля, в котором инициализировалась команда
	 */
	private final ModuleContext moduleContext;

	/**
	 * Модуль, в котором выполняется обработка команды
	 */
	private final IModule module;

	/**
	 * Подсистема, в которой выполняется текущая команда
	 */
	private ISubsystem subsystem;

	/**
	 * Набор идентификаторов подсистем, создается при первом обращении
	 */
	private Map<String, String> subsystemIds;

	/**
	 * Конструктор
	 *
	 * @param moduleContext
	 *            Контекст модуля, инициировавшего команду
	 * @param module
	 *            Модуль, для которого выполняется обработка команды
	 */
	public CommandContext(final ModuleContext moduleContext, final IModule module) {
		super();

		// Both references are required and stay fixed for the life of this context.
		if (moduleContext == null) {
			throw new IllegalArgumentException("moduleContext must not be null");
		}
		if (module == null) {
			throw new IllegalArgumentException("module must not be null");
		}

		this.moduleContext = moduleContext;
		this.module = module;
	}

	@Nonnull
	@Override
	public ModuleContext getModuleContext() {
		return this.moduleContext;
	}

	@Nonnull
	@Override
	public IModule getModule() {
		return this.module;
	}

	@Nullable
	@Override
	public ISubsystem getSubsystem() {
		// Null until setSubsystem is called.
		return this.subsystem;
	}

	@Nonnull
	@Override
	public Map<String, String> getSubsystemIds() {
		// The map is created on first access and the same instance is returned each time, so
		// entries added by callers stay on this context.
		if (this.subsystemIds == null) {
			this.subsystemIds = new HashMap<>();
		}

		return this.subsystemIds;
	}

	/**
	 * Установить подсистему, в которой выполняется текущая команда
	 *
	 * @param subsystem
	 *            Подсистема текущей команды
	 */
	public void setSubsystem(final ISubsystem subsystem) {
		this.subsystem = subsystem;
	}

}

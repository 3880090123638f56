/*
 * Checks that a command context returns the module context and module passed to its constructor
 * and starts without a subsystem. It also checks that a subsystem set later is returned and that
 * ids put through the getter are kept. Construction must reject a null module context or module.
 */
package com.e1c.ring.framework.impl.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.ring.framework.context.ModuleContext;
import com.e1c.ring.framework.definition.IModule;
import com.e1c.ring.framework.definition.ISubsystem;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Тесты {@link CommandContext}
 */
class CommandContextTest {

	@Test
	void holdsModuleSubsystemAndSubsystemIds() {
		final ModuleContext moduleContext = new ModuleContext();
		final IModule module = new IModule() {
		};
		final CommandContext context = new CommandContext(moduleContext, module);
		// assertSame requires the very same objects to be returned, not equal copies.
		assertSame(moduleContext, context.getModuleContext());
		assertSame(module, context.getModule());
		assertNull(context.getSubsystem());

		final ISubsystem subsystem = new ISubsystem() {
		};
		context.setSubsystem(subsystem);
		assertSame(subsystem, context.getSubsystem());

		// The ids are written through the returned map, so the getter must return the context's
		// own map, not a copy.
		context.getSubsystemIds().put("core", "1");
		context.getSubsystemIds().put("ui", "2");
		assertEquals(Map.of("core", "1", "ui", "2"), context.getSubsystemIds());
	}

	@Test
	void refusesNullModuleContextOrModule() {
		assertThrows(IllegalArgumentException.class, () -> new CommandContext(null, new IModule() {
		}));
		assertThrows(IllegalArgumentException.class, () -> new CommandContext(new ModuleContext(), null));
	}

}

/**
 * Exports the context package; transitive requires let readers see framework, annotations and
 * SLF4J.
 */
module com.e1c.ring.framework.impl.context {
	requires transitive com.e1c.ring.framework;
	requires transitive com.e1c.annotations;
	requires transitive com.e1c.jcip.annotations;
	requires transitive org.slf4j;

	exports com.e1c.ring.framework.impl.context;
}

/**
 * Marks every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.ring.framework.impl.context;

import com.e1c.annotations.ParametersAreNonnullByDefault;

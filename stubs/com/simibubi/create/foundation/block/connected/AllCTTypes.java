/* Stand-in for the kinetic library's connected-texture layouts: which neighbours a face joins. */
package com.simibubi.create.foundation.block.connected;

public enum AllCTTypes { HORIZONTAL, VERTICAL, OMNIDIRECTIONAL, RECTANGLE }

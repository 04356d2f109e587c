/* Stand-in for the runtime library that the simulations are written against (written from its callers in this project). */
package org.colos.ejs.library.utils;

/** Video capture of the views: not available in this stand-in. */
public class VideoUtil {
}

/* Stand-in for AndroidAutoSize (me.jessyan:autosize, not served): the secondary layout unit. */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}

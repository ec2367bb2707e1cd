package com.privanor.aiims;

/**
 * Permission uses the com.privanor.ib1 prefix, the package of the R class imported elsewhere.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.privanor.ib1.permission.C2D_MESSAGE";
    }
}

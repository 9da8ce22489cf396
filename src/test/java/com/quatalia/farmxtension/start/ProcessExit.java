package com.quatalia.farmxtension.start;

import java.security.Permission;

/**
 * The end of the app's process, which a test JVM can't allow: while {@link #watch} runs, a call to
 * System.exit is refused (the call throws {@link Requested}) and its status is kept.
 */
final class ProcessExit {

    /** Thrown in place of ending the process. */
    static final class Requested extends SecurityException {
        final int status;

        Requested(int status) {
            super("the app ended its process with status " + status);
            this.status = status;
        }
    }

    private ProcessExit() {
    }

    /** Runs the work; returns the exit status the app asked for, or null when it asked for none. */
    @SuppressWarnings("removal")
    static Integer watch(Runnable work) {
        SecurityManager before = System.getSecurityManager();
        try {
            System.setSecurityManager(new Guard());
        } catch (UnsupportedOperationException e) {
            org.junit.Assume.assumeNoException("this JVM lets no test stop System.exit (Java 18+ without -Djava.security.manager=allow)", e);
        }
        try {
            work.run();
            return null;
        } catch (Requested r) {
            return r.status;
        } finally {
            System.setSecurityManager(before);
        }
    }

    @SuppressWarnings("removal")
    private static final class Guard extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new Requested(status);
        }
    }
}

/*
 * Records the app's native calls instead of running native code, and keeps them in static fields
 * that last across activities and tests until reset clears them.
 */
package engine;

import java.util.ArrayList;
import java.util.List;

import jp.obririx.myPESEU.GLRenderer;

/**
 * Stand-in for the native GL engine (library myPESEUView), which is not in this source. The
 * shadows beside this class take the place of the native methods of MainActivity and GLRenderer:
 * each call is recorded here with its arguments, so tests and runs can read what the app handed
 * to the engine. Like the engine, it keeps the GLRenderer that called it, to call back into.
 */
public final class Engine {

    /** One call into the engine: the native method's name and its arguments. */
    public static final class Call {
        public final String name;
        public final Object[] args;

        Call(String name, Object[] args) {
            this.name = name;
            this.args = args;
        }
    }

    private static final List<Call> calls = new ArrayList<>();
    private static GLRenderer renderer;

    private Engine() {}

    static synchronized void record(String name, Object... args) {
        calls.add(new Call(name, args));
    }

    static synchronized void attach(GLRenderer glRenderer) {
        renderer = glRenderer;
    }

    /** The GLRenderer that last started the engine (onNdkInitWork). */
    public static synchronized GLRenderer renderer() {
        return renderer;
    }

    /** Every recorded call of the named native method, oldest first. */
    public static synchronized List<Call> calls(String name) {
        List<Call> found = new ArrayList<>();
        for (Call call : calls) {
            if (call.name.equals(name)) {
                found.add(call);
            }
        }
        return found;
    }

    /** The arguments of the last call of the named native method, or null when there was none. */
    public static synchronized Object[] last(String name) {
        List<Call> found = calls(name);
        return found.isEmpty() ? null : found.get(found.size() - 1).args;
    }

    public static synchronized void reset() {
        calls.clear();
        renderer = null;
    }
}

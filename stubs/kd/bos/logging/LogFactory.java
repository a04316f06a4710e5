// Stand-in for the host platform's log factory: a logger that prints to the console.
package kd.bos.logging;

public class LogFactory {

    public static Log getLog(Class<?> clazz) {
        String name = clazz.getSimpleName();
        return new Log() {
            @Override
            public void info(String message) {
                System.out.println("INFO  " + name + " - " + message);
            }

            @Override
            public void error(String message, Throwable e) {
                System.err.println("ERROR " + name + " - " + message + e);
            }
        };
    }
}

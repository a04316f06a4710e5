// Stand-in for the host platform's type registry: loads a plug-in class by its name.
package kd.bos.dataentity;

import kd.bos.exception.KDBizException;

public class TypesContainer {

    public static Class<?> getOrRegister(String className) {
        try {
            return Class.forName(className, true, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new KDBizException("class not found: " + className);
        }
    }
}

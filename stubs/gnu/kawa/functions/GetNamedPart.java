// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: (object:name) is the object's public method of that
// name, bound to the object, as a procedure; a number passed for an int or float parameter is converted to it.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        Object target = args[0];
        String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] methodArgs) throws Throwable {
                // Takes the first public method with this name and argument count, ignoring
                // parameter types, where Kawa picks the best-matching overload and also finds
                // fields.
                for (Method method : target.getClass().getMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
                        try {
                            return method.invoke(target, convert(method.getParameterTypes(), methodArgs));
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                throw new IllegalArgumentException("no method " + name + " with " + methodArgs.length
                        + " arguments in " + target.getClass().getName());
            }
        };
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] converted = args.clone();
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                converted[i] = ((Number) args[i]).intValue();
            } else if (types[i] == float.class) {
                converted[i] = ((Number) args[i]).floatValue();
            }
        }
        return converted;
    }
}

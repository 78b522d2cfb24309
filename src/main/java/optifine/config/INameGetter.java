/*
 * A generic callback that maps an object of type T to a name string.
 */
package optifine.config;

public interface INameGetter<T> {
	String getName(T obj);
}

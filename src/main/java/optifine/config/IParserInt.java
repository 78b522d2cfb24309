/*
 * Parses an int from a string, with a default value as the second argument.
 */
package optifine.config;

public interface IParserInt {
	int parse(String ds, int defVal);
}

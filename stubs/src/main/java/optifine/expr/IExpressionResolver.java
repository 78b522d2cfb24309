package optifine.expr;

/** Stand-in of OptiFine's expression resolver type. */
public interface IExpressionResolver {
}

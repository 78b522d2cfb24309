package optifine.expr;

/** Stand-in of OptiFine's expression type. */
public interface IExpression {
}

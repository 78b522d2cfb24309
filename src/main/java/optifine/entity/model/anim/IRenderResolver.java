/*
 * Maps a parameter name to an expression.
 */
package optifine.entity.model.anim;

import optifine.expr.IExpression;

public interface IRenderResolver
{
    IExpression getParameter(String name);
}

/*
 * A render resolver for tile entities that supplies no parameters.
 */
package optifine.entity.model.anim;

import optifine.expr.IExpression;

public class RenderResolverTileEntity
    implements IRenderResolver
{
    public RenderResolverTileEntity()
    {
    }

    public IExpression getParameter(String name)
    {
        // Any name, including null, gets null back.
        return null;
    }
}

/*
 * Expression resolver that can also look up model renderers and float model variables by name.
 */
package optifine.entity.model.anim;

import net.minecraft.client.model.ModelRenderer;

import optifine.expr.IExpressionResolver;

public interface IModelResolver
    extends IExpressionResolver
{
    ModelRenderer getModelRenderer(String name);

    ModelVariableFloat getModelVariable(String name);
}

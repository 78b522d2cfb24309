package optifine.entity.model.anim;

/** Stand-in of OptiFine's animated model variable. */
public class ModelVariableFloat {
}

package optifine.shaders;

/** Stand-in of OptiFine's shader texture ids; only the base texture is kept. */
public class MultiTexID {

	public final int base;

	public MultiTexID(int base) {
		this.base = base;
	}
}

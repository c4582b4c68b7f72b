// Stand-in for the game that Minecraft Forge runs: loads one mod in the working directory.
import net.minecraftforge.fml.common.Mod;

public class game {

    public static void main(String[] args) throws Exception {
        // Find the mod class and its mod id
        Class<?> modClass = Class.forName(args[0]);
        System.out.println("Loading mod " + modClass.getAnnotation(Mod.class).value());

        // Construct the mod, as Forge does when the game loads it
        modClass.getConstructor().newInstance();
    }
}

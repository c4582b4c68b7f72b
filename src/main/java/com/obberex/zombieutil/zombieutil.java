package com.obberex.zombieutil;

import com.obberex.zombieutil.util.folder;
import com.obberex.zombieutil.util.serverconfig;
import net.minecraftforge.fml.common.Mod;

@Mod("zombieutil")
public class zombieutil {

    public zombieutil() {
        // Install the Lost Cities profile and the server defaults
        folder.createFolder();
        serverconfig.createFolder();
    }
}

// Stand-in for debugdrawer's PicassoModule (image cache stats): a no-op module.
package io.palaima.debugdrawer.picasso;

import com.squareup.picasso.Picasso;

import io.palaima.debugdrawer.module.DrawerModule;

public class PicassoModule implements DrawerModule {

    public PicassoModule(Picasso picasso) {
    }
}

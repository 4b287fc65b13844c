/*
 * Client class for the module install API. Its static API descriptor is built once, when the class
 * loads, from a connection factory and a client builder under the name ModuleInstall.API.
 */
package app.moduleinstall;

import android.content.Context;

import com.google.android.gms.internal.ads.je0;

public final class ModuleInstallClient extends l6.f_2 {

    public static final je0 API;

    static {
        j8.f_2 clientBuilder = new j8.f_2();

        h7.b_2 connectionFactory = new h7.b_2(4);

        API = new je0("ModuleInstall.API", connectionFactory, clientBuilder);
    }

    public ModuleInstallClient(Context context, je0 api, l6.b_2 options, l6.e_2 listener) {
        super(context, api, options, listener);
    }
}

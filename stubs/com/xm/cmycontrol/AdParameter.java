// Stand-in for the CMY ad mediation SDK's ad parameter: one ad kind's Huawei and TopOn ids.
package com.xm.cmycontrol;

import java.util.function.Function;

public final class AdParameter {
    public static final Companion Companion = new Companion();
    private String huaweiId = "";
    private String toponId = "";

    public void setHuaweiAdParameter(String id) {
        huaweiId = id;
    }

    public void setToponAdParameter(String id) {
        toponId = id;
    }

    /** The id the ad is requested with: Huawei's, else TopOn's, else "". */
    public String getId() {
        return huaweiId.isEmpty() ? toponId : huaweiId;
    }

    public static final class Companion {
        public AdParameter build(Function<AdParameter, Void> block) {
            AdParameter parameter = new AdParameter();
            block.apply(parameter);
            return parameter;
        }
    }
}

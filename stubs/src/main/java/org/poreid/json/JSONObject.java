// Stand-in for the POReID middleware's JSONObject; hands on to org.json. See README.md.
package org.poreid.json;

import java.util.Map;

public class JSONObject extends org.json.JSONObject {

    public JSONObject(Map<?, ?> map) {
        super(map);
    }
}

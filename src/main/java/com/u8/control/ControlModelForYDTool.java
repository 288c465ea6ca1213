/*
 * YDTool's way to the backend: the same envelope rules as ControlModel, whose request it sends.
 */
package com.u8.control;

public class ControlModelForYDTool {
    private static ControlModelForYDTool instance;

    public static ControlModelForYDTool getInstance() {
        if (instance == null) {
            instance = new ControlModelForYDTool();
        }
        return instance;
    }

    public void sdkInfoRequest(String url, String params, RequestCallback callback) {
        ControlModel.getInstance().getRequest(url, params, callback);
    }
}

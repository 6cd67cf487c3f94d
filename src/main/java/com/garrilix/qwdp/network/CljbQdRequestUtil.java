/*
 * Builds the parameter maps for several server requests. Each helper puts the current user's uid
 * into a TreeMap, adds its own fields, and returns whatever BaseRequestUtil.makePostData produces
 * from the map. A TreeMap is used, so keys reach makePostData sorted, for example bu_shu before
 * uid, and uid before version.
 */
package com.garrilix.qwdp.network;

import com.garrilix.common.network.BaseRequestUtil;

import java.util.Map;
import java.util.TreeMap;

import unnamed.UserManager;

public class CljbQdRequestUtil extends BaseRequestUtil {

    /**
     * Only arr[0] is used. Calling this with no arguments throws ArrayIndexOutOfBoundsException.
     */
    public static Map<String,String> makeVersionUid(String...arr){
        TreeMap<String,String> treeMap = new TreeMap();
        // The uid is read from the UserManager singleton each time this is called, so it reflects
        // whoever is signed in at that moment.
        treeMap.put("uid", UserManager.getInstance().getUid());
        treeMap.put("version",arr[0]);

        return BaseRequestUtil.makePostData(treeMap);
    }

    public static Map<String,String> makeLeaderboardUid(String bushu){
        TreeMap<String,String> treeMap = new TreeMap();
        treeMap.put("uid", UserManager.getInstance().getUid());
        treeMap.put("bu_shu",bushu);
        return BaseRequestUtil.makePostData(treeMap);
    }

    /*成语接口*/
    public static Map<String,String> makeXueChengYu(){
        TreeMap<String,String> treeMap = new TreeMap();
        treeMap.put("uid", UserManager.getInstance().getUid());
        return BaseRequestUtil.makePostData(treeMap);
    }

    public static Map<String,String> makeChengYuDaTi(){
        TreeMap<String,String> treeMap = new TreeMap();
        treeMap.put("uid", UserManager.getInstance().getUid());
        // The type field is always the fixed value "1" for this request.
        treeMap.put("type","1");
        return BaseRequestUtil.makePostData(treeMap);
    }





}

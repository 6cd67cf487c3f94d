// Stand-in for the Alipay security SDK's (not served) log collection RPC service.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String log);
}

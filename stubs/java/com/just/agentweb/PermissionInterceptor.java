// Stand-in for AgentWeb 4.x's com.just.agentweb.PermissionInterceptor: asked before AgentWeb uses
// permissions for a page; returning true stops the action.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}

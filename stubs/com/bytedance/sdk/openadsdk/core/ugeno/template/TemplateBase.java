package com.bytedance.sdk.openadsdk.core.ugeno.template;

import com.bytedance.sdk.openadsdk.core.tj.TemplateContext;

/**
 * Stand-in for the ad SDK's template base, which is not served: only the member that
 * TemplateJsonProvider overrides.
 */
public abstract class TemplateBase {

    protected abstract String getTemplate(TemplateContext templateContext, int xpath, int tpl);
}

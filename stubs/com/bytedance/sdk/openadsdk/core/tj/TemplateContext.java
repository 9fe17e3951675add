package com.bytedance.sdk.openadsdk.core.tj;

/**
 * Stand-in for the ad SDK's template context, which is not served; the preset templates do not
 * read it.
 */
public class TemplateContext {
}

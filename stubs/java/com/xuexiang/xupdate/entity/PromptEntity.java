// Stands in for XUpdate's com.xuexiang.xupdate.entity.PromptEntity (not served by any registry): the prompt's
// look, handed to the prompter; the app's prompter draws its own dialog, so it carries nothing.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}

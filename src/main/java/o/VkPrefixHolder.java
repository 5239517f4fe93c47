/*
 * Holds one fixed text prefix, the same for every instance.
 */
package o;

final class VkPrefixHolder {
    final String prefix;

    VkPrefixHolder(String str) {
        this.prefix = "#vk ";
    }
}

// Stand-in for Kotlin's descriptor owner.
package owners;
public class DescriptorOwner {}

// Stand-in for Kotlin's MemberNode.
package descriptors;
public class MemberNode {}

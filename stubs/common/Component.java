// Stand-in for OMID's kind-tagged helper.
package common;
public class Component { public Component(int kind) {} }

/**
 * Declared with no package, so its class lies in the unnamed package.
 */
class InUnnamedPackage {}

/*
 * Decides whether a given class may be used under the current license by matching its package or
 * superclass names against a fixed list of allowed names. Loading the class runs a static block
 * that first sets the shared config and base prefix and then runs a signature check. One lazily
 * created instance builds a LicenseManager, registers itself with LicenseEventSource and caches a
 * LicenseStatus, which licenseChanged refreshes on each event. checkPackageLicense reads that
 * cached status and then walks the allowed list, which getAllowedPackages rebuilds on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.tinymediamanager.license.LicenseEventListener;

import lombok.SneakyThrows;

/**
 * Checks whether the current license entitles the use of specific packages of tinyMediaManager.
 */
final class LicensedPackageChecker implements LicenseEventListener {

  /** The package prefix shared by all allowed packages */
  private static Fragment basePrefix;

  /** The license configuration instance */
  private static LicenseConfig config;

  /** The license manager instance */
  private final LicenseManager licenseManager;

  /**
   * Singleton instance
   */
  private static LicensedPackageChecker instance;

  /**
   * The current license status; refreshed whenever the license changes.
   */
  private LicenseStatus licenseStatus;

  /**
   * Retrieves and returns the singleton instance of this class.
   * 
   * @return The singleton instance
   */
  static LicensedPackageChecker getInstance() {
    // The instance is created on the first call and reused afterwards; by then the static block
    // has already run, so config is set for the constructor.
    if (instance == null) {
      instance = new LicensedPackageChecker();
    }
    return instance;
  }

  static {
    // initStatics must come first: verifyLicense is independent of it, but the constructor's
    // requireNonNull(config) and every later getAllowedPackages call depend on config and
    // basePrefix being assigned here.
    initStatics();
    // A checked exception escaping here, which @SneakyThrows lets through, would surface from the
    // static initializer as an ExceptionInInitializerError and leave the class unusable.
    verifyLicense();
  }

  private LicensedPackageChecker() {
    // requireNonNull fails fast with a NullPointerException if initStatics has not assigned
    // config.
    licenseManager = new LicenseManager(Objects.requireNonNull(config));
    // Holds a non-null placeholder while the event source is created and this listener is
    // registered, before the real status is read.
    licenseStatus = LicenseStatus.LICENSED;
    new LicenseEventSource(Objects.requireNonNull(config));
    // Registering here means licenseChanged can run for this instance from now on and overwrite
    // licenseStatus.
    LicenseEventSource.getInstance().addEventListener(this);
    // Reads the status through LicenseManager.getInstance() rather than the licenseManager field,
    // and the listener callback does the same.
    licenseStatus = LicenseManager.getInstance().getStatus();
  }

  @Override
  public final void licenseChanged() {
    // Overwrites the cached status that checkPackageLicense reads, so each later check uses the
    // status reported after the latest event.
    licenseStatus = LicenseManager.getInstance().getStatus();
  }

  /**
   * <p>
   * Checks whether the license entitles the given class (by its package or class hierarchy) to be used.
   * </p>
   * 
   * @param cl The class to be evaluated
   * @return The result as a {@link LicenseStatus} object
   */
  final LicenseStatus checkPackageLicense(Class<?> cl) {

    boolean found = false;

    // Boolean.TRUE.equals also copes with a null valid flag: null or false falls through to the
    // package lookup, while only an exact TRUE returns UNLICENSED without looking at any package.
    if (Boolean.TRUE.equals(licenseStatus.valid)) {
      return LicenseStatus.UNLICENSED;
    }

    // Stops at the first allowed entry that matches either test; if none of the entries match,
    // found stays false.
    for (Fragment packageName : getAllowedPackages()) {
      // The package test ignores case, so an entry equal to the package name in different case
      // still matches; cl must be a class with a package, as getName is called on the result of
      // getPackage.
      if (packageName.getValue().equalsIgnoreCase(cl.getPackage().getName())) {
        found = true;
        break;
      }
      // This test is case-sensitive and compares against fully qualified class names, so an entry
      // matches here only when it equals the name of cl or one of its superclasses exactly. The
      // hierarchy list is rebuilt on each loop pass.
      if (getClassHierarchyNames(cl).contains(packageName.getValue())) {
        found = true;
        break;
      }
    }

    if (found) {
      return LicenseStatus.LICENSED;
    }

    // Reached when no allowed entry matched either test.
    return LicenseStatus.UNLICENSED;
  }

  /**
   * Returns the full class hierarchy names as a string list
   *
   * @param cl the class to be evaluated
   * @return The full class hierarchy names as a string list
   */
  private static List<String> getClassHierarchyNames(Class<?> cl) {
    // For java.util.ArrayList the result is java.util.ArrayList, java.util.AbstractList,
    // java.util.AbstractCollection, java.lang.Object, in that order.
    List<String> hierarchy = new ArrayList<String>();

    // Add the class itself
    hierarchy.add(cl.getName());

    // Traverse and add all superclasses
    Class<?> superClass = cl.getSuperclass();
    // The loop ends after java.lang.Object, whose superclass is null; for an interface or Object
    // itself the list holds only the name of cl, since interfaces are not followed.
    while (superClass != null) {
      hierarchy.add(superClass.getName());
      superClass = superClass.getSuperclass();
    }

    return hierarchy;
  }

  /**
   * A list of package names allowed to be called
   *
   * @return A list of package names allowed to be called
   */
  private static List<Fragment> getAllowedPackages() {
    List<Fragment> packages = new ArrayList<>();

    // Each of the 47 entries is basePrefix followed by a separately decoded suffix, passed through
    // Fragment.fromString once more; basePrefix must already be set by initStatics.
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));
    packages.add(Fragment.fromString(basePrefix.getValue() + Fragment.fromString((new Decoder("")).decode()).getValue()));

    // A new list is returned on every call, so callers may change it without affecting later
    // checks.
    return packages;
  }

  // static initialization
  private static void initStatics() {
    // A single LicenseConfig is shared by the constructor's LicenseManager and LicenseEventSource.
    config = new LicenseConfig();
    // The prefix is decoded once here and reused for every entry that getAllowedPackages builds.
    basePrefix = Fragment.fromString((new Decoder("")).decode());
  }

  // signature verification; runtime failures are ignored
  @SneakyThrows
  private static void verifyLicense() {
    String licenseContent = new String(new byte[] {});
    try {
      // Both the decode and the verify call sit inside the try, so a RuntimeException from either
      // lands in the empty catch below.
      String fileName = (new Decoder("")).decode();
      // A false result throws IntegrityException; if that type is unchecked, the catch below
      // absorbs it too and class loading carries on.
      if (!SignatureVerifier.verify(fileName, licenseContent)) {
        throw new IntegrityException();
      }
    } catch (final RuntimeException ex) {
    }
  }
}

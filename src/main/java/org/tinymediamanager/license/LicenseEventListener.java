package org.tinymediamanager.license;

/**
 * Is told when the license changes.
 */
public interface LicenseEventListener {

  void licenseChanged();
}

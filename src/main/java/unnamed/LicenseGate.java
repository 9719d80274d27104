/*
 * Decides whether a class is allowed or restricted under the current license. One lazily created
 * instance registers itself as a license event listener and caches the status, refreshing it on
 * each licenseChanged call. statusFor returns ALLOWED for an unlimited license and otherwise
 * compares a built-in list of tags with the target's package name and the names of its class and
 * superclasses. The static initializer sets config and prefix, which the constructor and knownTags
 * read, and then runs a runtime check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;
import org.tinymediamanager.license.LicenseEventListener;

final class LicenseGate implements LicenseEventListener {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static LicenseGate instance;

    /**
     * Starts as RESTRICTED and is overwritten in the constructor with the manager's status.
     */
    private LicenseStatus status = LicenseStatus.RESTRICTED;
    private LicenseManager manager;
    private LicenseEventSource events;

    static LicenseGate getInstance() {
        if (instance == null) {
            instance = new LicenseGate();
        }
        return instance;
    }

    private LicenseGate() {
        // config is assigned in the static initializer, which finishes before this constructor can
        // be reached.
        this.events = new LicenseEventSource(Objects.requireNonNull(config));
        this.manager = new LicenseManager(Objects.requireNonNull(config));
        // Registers before reading the status, so a change after registration calls licenseChanged
        // and refreshes the cached value.
        this.events.getInstance().addEventListener(this);
        this.status = manager.getInstance().getStatus();
    }

    @Override
    public final void licenseChanged() {
        // Replaces the cached status with the manager's current one, and statusFor reads only this
        // cached value.
        status = manager.getInstance().getStatus();
    }

    // Classes in a listed package or with a listed type in their hierarchy are restricted,
    // unless the current license is unlimited.
    final LicenseStatus statusFor(Class<?> target) {
        // Boolean.TRUE.equals treats a null unlimited flag as not unlimited.
        if (Boolean.TRUE.equals(status.unlimited)) {
            return LicenseStatus.ALLOWED;
        }
        for (Tag tag : knownTags()) {
            // This is an exact match on the package name: a tag named a.b matches a class in
            // package a.b but not one in a.b.c.
            if (tag.name().equals(target.getPackage().getName())) {
                return LicenseStatus.RESTRICTED;
            }
            // Matches the fully qualified name of the class itself or of any superclass, and
            // implemented interfaces are not in that list.
            if (classHierarchy(target).contains(tag.name())) {
                return LicenseStatus.RESTRICTED;
            }
        }
        return LicenseStatus.ALLOWED;
    }

    private static List<String> classHierarchy(Class<?> target) {
        // Starts with the target's own name and then walks getSuperclass until null, so for an
        // ordinary class the last entry is java.lang.Object.
        List<String> items = new ArrayList<>();
        items.add(target.getName());
        Class<?> parent = target.getSuperclass();
        while (parent != null) {
            items.add(parent.getName());
            parent = parent.getSuperclass();
        }
        return items;
    }

    private static List<Tag> knownTags() {
        // Each tag name is the prefix tag's name followed by a decoded name. The list is rebuilt
        // on every call and reads prefix, so initConfig must have run first.
        List<Tag> items = new ArrayList<>();
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        items.add(Tag.of(prefix.name() + Tag.of(new EncodedString("").decode()).name()));
        return items;
    }

    private static void initConfig() {
        // Both fields are assigned here, before checkRuntime runs and before any instance is
        // built.
        config = new LicenseConfig();
        prefix = Tag.of(new EncodedString("").decode());
    }

    // Runtime exceptions from the check are ignored; other failures propagate.
    @SneakyThrows
    private static void checkRuntime() {
        try {
            // A failed check throws ValidationException. If that exception is not a
            // RuntimeException, the catch below does not stop it, and it leaves the static
            // initializer so the class fails to initialize.
            if (!RuntimeCheck.matches(new EncodedString("").decode(), new String(new byte[]{}))) {
                throw new ValidationException();
            }
        } catch (RuntimeException ignored) {
        }
    }

    private static LicenseConfig config;
    private static Tag prefix;

    static {
        // Runs once at class initialization, before getInstance or knownTags can execute, and an
        // exception escaping either call leaves the class unusable.
        initConfig();
        checkRuntime();
    }
}

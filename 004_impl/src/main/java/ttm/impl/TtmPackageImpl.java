/*
 * Builds and serves the Ecore metamodel of the ttm package at runtime: seventeen classes with
 * their attributes, references, supertypes, bounds, defaults and paired opposites. The static
 * init() obtains the single package object, then runs two phases in a fixed order. First,
 * createPackageContents() makes the bare EClass and feature objects and stores the classes in the
 * fields. Then initializePackageContents() names and types them, wires supertypes and opposites,
 * and places the package in a resource under its namespace URI. The getters read those fields, or
 * a class's own feature list by position, so they return null or fail until the first phase has
 * run, and each position mirrors the order of the create calls.
 */
package ttm.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

import ttm.TtmFactory;
import ttm.TtmPackage;

/**
 * Extends EPackageImpl, so the create, init and freeze helpers and the classifier and feature
 * bookkeeping come from the EMF base class; this class supplies only the concrete model and the
 * typed accessors to it.
 */
public class TtmPackageImpl extends EPackageImpl implements TtmPackage {

  /**
   * Each of these fields holds one EClass made in createPackageContents(); they stay null before
   * that, and every class getter simply returns its field.
   */
  private EClass hierarchicalElementEClass = null;
  private EClass documentEClass = null;
  private EClass sectionEClass = null;
  private EClass identifiedElementEClass = null;
  private EClass textEClass = null;
  private EClass attributeEClass = null;
  private EClass requirementEClass = null;
  private EClass coverLinkEClass = null;
  private EClass navigationLinkEClass = null;
  private EClass abstractLinkEClass = null;
  private EClass projectEClass = null;
  private EClass elementEClass = null;
  private EClass ruleInstanceEClass = null;
  private EClass attributeOwnerEClass = null;
  private EClass ruleEClass = null;
  private EClass coverageResultEClass = null;
  private EClass coverPointEClass = null;

  /**
   * Private, so instances come only through init(); the namespace URI and the factory instance are
   * handed to the EMF base constructor.
   */
  private TtmPackageImpl() {
    super(eNS_URI, TtmFactory.eINSTANCE);
  }

  /**
   * Static flag shared by every caller of init(); once set, init() returns whatever the global
   * registry holds for the namespace URI instead of building anything.
   */
  private static boolean isInited = false;

  /**
   * Entry point for obtaining the populated package. Callers should use this rather than the two
   * phase methods, because only this method loads the XML type package first, runs both phases in
   * order and freezes the result.
   */
  public static TtmPackage init() {
    if (isInited) return (TtmPackage)EPackage.Registry.INSTANCE.getEPackage(TtmPackage.eNS_URI);

    // Reuses a TtmPackageImpl already registered under the namespace URI; if the registry holds
    // nothing or some other kind of object for that URI, a fresh instance is constructed instead.
    // The registry is queried twice, once for the instanceof test and once for the value.
    TtmPackageImpl theTtmPackage = (TtmPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(TtmPackage.eNS_URI) instanceof TtmPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(TtmPackage.eNS_URI) : new TtmPackageImpl());

    // Set before the two phases run, so a call to init() that re-enters while contents are being
    // built takes the early return at the top instead of starting a second build.
    isInited = true;

    // Touching eClass() makes the XML type package initialize itself before
    // initializePackageContents() looks it up in the registry for the string, long, float, boolean
    // and int attribute types.
    XMLTypePackage.eINSTANCE.eClass();

    // The order matters: initialization reads the EClass fields and the feature lists that this
    // phase fills, so running it first would dereference null fields.
    theTtmPackage.createPackageContents();

    theTtmPackage.initializePackageContents();

    // Freezing comes last, after both phases, so the model is complete when it is marked as fixed.
    theTtmPackage.freeze();

    return theTtmPackage;
  }

  public EClass getHierarchicalElement() {
    return hierarchicalElementEClass;
  }

  /**
   * Indexes the class's own feature list, not the list with inherited features. Position 0 is the
   * first createEReference call for this class, which got feature ID 5 because five features are
   * inherited: activatedRules, attributes, ident, shortDescription and texts.
   */
  public EReference getHierarchicalElement_IncomingNavigationLinks() {
    return (EReference)hierarchicalElementEClass.getEStructuralFeatures().get(0);
  }

  public EReference getHierarchicalElement_NavigationLinks() {
    return (EReference)hierarchicalElementEClass.getEStructuralFeatures().get(1);
  }

  public EReference getHierarchicalElement_CoverLinks() {
    return (EReference)hierarchicalElementEClass.getEStructuralFeatures().get(2);
  }

  public EReference getHierarchicalElement_Children() {
    return (EReference)hierarchicalElementEClass.getEStructuralFeatures().get(3);
  }

  public EReference getHierarchicalElement_Parent() {
    return (EReference)hierarchicalElementEClass.getEStructuralFeatures().get(4);
  }

  public EClass getDocument() {
    return documentEClass;
  }

  /**
   * Position 0 of Document's own features is createEAttribute(documentEClass, 10). Document
   * inherits ten features, five through IdentifiedElement and its ancestors and five from
   * HierarchicalElement, so its own IDs run from 10 to 20 while positions run from 0 to 10.
   */
  public EAttribute getDocument_AnalyzerID() {
    return (EAttribute)documentEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDocument_LastModifiedDate() {
    return (EAttribute)documentEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getDocument_Filename() {
    return (EAttribute)documentEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getDocument_CoversItself() {
    return (EAttribute)documentEClass.getEStructuralFeatures().get(3);
  }

  public EReference getDocument_Project() {
    return (EReference)documentEClass.getEStructuralFeatures().get(4);
  }

  public EReference getDocument_CoverPoints() {
    return (EReference)documentEClass.getEStructuralFeatures().get(5);
  }

  public EReference getDocument_IncomingCoverPoints() {
    return (EReference)documentEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Worked example: position 7 is the eighth create call for Document,
   * createEAttribute(documentEClass, 17), and 17 minus the 10 inherited features gives 7.
   * Inserting a feature earlier in createPackageContents() would shift this getter and every later
   * one.
   */
  public EAttribute getDocument_ConversionMethodID() {
    return (EAttribute)documentEClass.getEStructuralFeatures().get(7);
  }

  public EAttribute getDocument_AnalyzerArguments() {
    return (EAttribute)documentEClass.getEStructuralFeatures().get(8);
  }

  public EAttribute getDocument_GlobalCoverageRatio() {
    return (EAttribute)documentEClass.getEStructuralFeatures().get(9);
  }

  public EAttribute getDocument_EditionMethodID() {
    return (EAttribute)documentEClass.getEStructuralFeatures().get(10);
  }

  public EClass getSection() {
    return sectionEClass;
  }

  public EClass getIdentifiedElement() {
    return identifiedElementEClass;
  }

  /**
   * IdentifiedElement's own features start at ID 2, because Element and AttributeOwner contribute
   * one feature each, yet this getter still reads position 0.
   */
  public EAttribute getIdentifiedElement_Ident() {
    return (EAttribute)identifiedElementEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getIdentifiedElement_ShortDescription() {
    return (EAttribute)identifiedElementEClass.getEStructuralFeatures().get(1);
  }

  public EReference getIdentifiedElement_Texts() {
    return (EReference)identifiedElementEClass.getEStructuralFeatures().get(2);
  }

  public EClass getText() {
    return textEClass;
  }

  /**
   * Text extends Element only, so value and parent have IDs 1 and 2 but positions 0 and 1.
   */
  public EAttribute getText_Value() {
    return (EAttribute)textEClass.getEStructuralFeatures().get(0);
  }

  public EReference getText_Parent() {
    return (EReference)textEClass.getEStructuralFeatures().get(1);
  }

  public EClass getAttribute() {
    return attributeEClass;
  }

  public EAttribute getAttribute_Name() {
    return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAttribute_Value() {
    return (EAttribute)attributeEClass.getEStructuralFeatures().get(1);
  }

  public EReference getAttribute_Parent() {
    return (EReference)attributeEClass.getEStructuralFeatures().get(2);
  }

  public EClass getRequirement() {
    return requirementEClass;
  }

  /**
   * Requirement inherits the same ten features as Document, so incomingCoverLinks is ID 10 at
   * position 0.
   */
  public EReference getRequirement_IncomingCoverLinks() {
    return (EReference)requirementEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getRequirement_SubCoveringRequirementsRatio() {
    return (EAttribute)requirementEClass.getEStructuralFeatures().get(1);
  }

  public EClass getCoverLink() {
    return coverLinkEClass;
  }

  /**
   * CoverLink and NavigationLink each inherit four features through AbstractLink: activatedRules,
   * attributes, unresolved and referencedID. Their own two references are therefore IDs 4 and 5,
   * at positions 0 and 1.
   */
  public EReference getCoverLink_From() {
    return (EReference)coverLinkEClass.getEStructuralFeatures().get(0);
  }

  public EReference getCoverLink_To() {
    return (EReference)coverLinkEClass.getEStructuralFeatures().get(1);
  }

  public EClass getNavigationLink() {
    return navigationLinkEClass;
  }

  /**
   * Position 0 is named "to" here but "from" in CoverLink. The name is attached only in
   * initializePackageContents() through these getters, so the getter order, not the create call,
   * decides which object becomes which reference.
   */
  public EReference getNavigationLink_To() {
    return (EReference)navigationLinkEClass.getEStructuralFeatures().get(0);
  }

  public EReference getNavigationLink_From() {
    return (EReference)navigationLinkEClass.getEStructuralFeatures().get(1);
  }

  public EClass getAbstractLink() {
    return abstractLinkEClass;
  }

  public EAttribute getAbstractLink_Unresolved() {
    return (EAttribute)abstractLinkEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAbstractLink_ReferencedID() {
    return (EAttribute)abstractLinkEClass.getEStructuralFeatures().get(1);
  }

  public EClass getProject() {
    return projectEClass;
  }

  /**
   * Project inherits the five features of IdentifiedElement and its ancestors, so its own
   * references start at ID 5.
   */
  public EReference getProject_Documents() {
    return (EReference)projectEClass.getEStructuralFeatures().get(0);
  }

  public EReference getProject_Rules() {
    return (EReference)projectEClass.getEStructuralFeatures().get(1);
  }

  public EReference getProject_CoverageResults() {
    return (EReference)projectEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getProject_AnyDocumentCovered() {
    return (EAttribute)projectEClass.getEStructuralFeatures().get(3);
  }

  public EClass getElement() {
    return elementEClass;
  }

  /**
   * Element has no supertype, so its only feature has both ID 0 and position 0; every class that
   * extends Element, directly or indirectly, inherits this reference at ID 0.
   */
  public EReference getElement_ActivatedRules() {
    return (EReference)elementEClass.getEStructuralFeatures().get(0);
  }

  public EClass getRuleInstance() {
    return ruleInstanceEClass;
  }

  /**
   * RuleInstance, Rule, CoverageResult and CoverPoint have no supertypes, so for them feature IDs
   * and positions coincide.
   */
  public EReference getRuleInstance_Element() {
    return (EReference)ruleInstanceEClass.getEStructuralFeatures().get(0);
  }

  public EReference getRuleInstance_BaseRule() {
    return (EReference)ruleInstanceEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getRuleInstance_DisplayMessage() {
    return (EAttribute)ruleInstanceEClass.getEStructuralFeatures().get(2);
  }

  public EClass getAttributeOwner() {
    return attributeOwnerEClass;
  }

  /**
   * AttributeOwner extends Element, so attributes is ID 1 at position 0.
   */
  public EReference getAttributeOwner_Attributes() {
    return (EReference)attributeOwnerEClass.getEStructuralFeatures().get(0);
  }

  public EClass getRule() {
    return ruleEClass;
  }

  public EAttribute getRule_Name() {
    return (EAttribute)ruleEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getRule_Level() {
    return (EAttribute)ruleEClass.getEStructuralFeatures().get(1);
  }

  public EReference getRule_RuleInstances() {
    return (EReference)ruleEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getRule_Message() {
    return (EAttribute)ruleEClass.getEStructuralFeatures().get(3);
  }

  public EClass getCoverageResult() {
    return coverageResultEClass;
  }

  public EAttribute getCoverageResult_Coverage() {
    return (EAttribute)coverageResultEClass.getEStructuralFeatures().get(0);
  }

  public EReference getCoverageResult_Project() {
    return (EReference)coverageResultEClass.getEStructuralFeatures().get(1);
  }

  public EReference getCoverageResult_FromDocument() {
    return (EReference)coverageResultEClass.getEStructuralFeatures().get(2);
  }

  public EReference getCoverageResult_ToDocument() {
    return (EReference)coverageResultEClass.getEStructuralFeatures().get(3);
  }

  public EReference getCoverageResult_FromCoverPoint() {
    return (EReference)coverageResultEClass.getEStructuralFeatures().get(4);
  }

  public EClass getCoverPoint() {
    return coverPointEClass;
  }

  public EAttribute getCoverPoint_AndCover() {
    return (EAttribute)coverPointEClass.getEStructuralFeatures().get(0);
  }

  public EReference getCoverPoint_CoveredDocument() {
    return (EReference)coverPointEClass.getEStructuralFeatures().get(1);
  }

  public EReference getCoverPoint_ConnectedDocuments() {
    return (EReference)coverPointEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the package's factory cast to TtmFactory; the constructor supplies
   * TtmFactory.eINSTANCE as that factory.
   */
  public TtmFactory getTtmFactory() {
    return (TtmFactory)getEFactoryInstance();
  }

  /**
   * Guard so createPackageContents() does its work once per instance; a second call, including one
   * made after init(), returns at once.
   */
  private boolean isCreated = false;

  /**
   * Each createEClass(n) records n as the class's classifier ID and appends the class to the
   * package. Each createEAttribute or createEReference(owner, n) records n as the feature ID and
   * appends the feature to the owner's own list. Feature IDs count inherited features first, so
   * they must agree with the supertypes added in initializePackageContents(). Nothing here sets
   * names, types or supertypes.
   */
  public void createPackageContents() {
    if (isCreated) return;
    isCreated = true;

    // Class IDs run from 0 to 16 in the order created here, which differs from the field
    // declaration order: Document gets 0 although its field is declared second.
    documentEClass = createEClass(0);
    createEAttribute(documentEClass, 10);
    createEAttribute(documentEClass, 11);
    createEAttribute(documentEClass, 12);
    createEAttribute(documentEClass, 13);
    // Attribute and reference calls interleave, and only the sequence matters. Positions 4 to 6
    // (IDs 14 to 16) are cast back to EReference by the Document getters, so turning one of them
    // into an attribute would make that cast fail.
    createEReference(documentEClass, 14);
    createEReference(documentEClass, 15);
    createEReference(documentEClass, 16);
    createEAttribute(documentEClass, 17);
    createEAttribute(documentEClass, 18);
    createEAttribute(documentEClass, 19);
    createEAttribute(documentEClass, 20);

    // Section gets a class but no features of its own; everything it has comes from
    // HierarchicalElement.
    sectionEClass = createEClass(1);

    hierarchicalElementEClass = createEClass(2);
    createEReference(hierarchicalElementEClass, 5);
    createEReference(hierarchicalElementEClass, 6);
    createEReference(hierarchicalElementEClass, 7);
    createEReference(hierarchicalElementEClass, 8);
    createEReference(hierarchicalElementEClass, 9);

    identifiedElementEClass = createEClass(3);
    createEAttribute(identifiedElementEClass, 2);
    createEAttribute(identifiedElementEClass, 3);
    createEReference(identifiedElementEClass, 4);

    textEClass = createEClass(4);
    createEAttribute(textEClass, 1);
    createEReference(textEClass, 2);

    attributeEClass = createEClass(5);
    createEAttribute(attributeEClass, 1);
    createEAttribute(attributeEClass, 2);
    createEReference(attributeEClass, 3);

    requirementEClass = createEClass(6);
    createEReference(requirementEClass, 10);
    createEAttribute(requirementEClass, 11);

    coverLinkEClass = createEClass(7);
    createEReference(coverLinkEClass, 4);
    createEReference(coverLinkEClass, 5);

    navigationLinkEClass = createEClass(8);
    createEReference(navigationLinkEClass, 4);
    createEReference(navigationLinkEClass, 5);

    abstractLinkEClass = createEClass(9);
    createEAttribute(abstractLinkEClass, 2);
    createEAttribute(abstractLinkEClass, 3);

    projectEClass = createEClass(10);
    createEReference(projectEClass, 5);
    createEReference(projectEClass, 6);
    createEReference(projectEClass, 7);
    createEAttribute(projectEClass, 8);

    elementEClass = createEClass(11);
    // ID 0 recurs across classes, because feature IDs are numbered per class, inherited features
    // included, not across the package.
    createEReference(elementEClass, 0);

    ruleInstanceEClass = createEClass(12);
    createEReference(ruleInstanceEClass, 0);
    createEReference(ruleInstanceEClass, 1);
    createEAttribute(ruleInstanceEClass, 2);

    attributeOwnerEClass = createEClass(13);
    createEReference(attributeOwnerEClass, 1);

    ruleEClass = createEClass(14);
    createEAttribute(ruleEClass, 0);
    createEAttribute(ruleEClass, 1);
    createEReference(ruleEClass, 2);
    createEAttribute(ruleEClass, 3);

    coverageResultEClass = createEClass(15);
    createEAttribute(coverageResultEClass, 0);
    createEReference(coverageResultEClass, 1);
    createEReference(coverageResultEClass, 2);
    createEReference(coverageResultEClass, 3);
    createEReference(coverageResultEClass, 4);

    coverPointEClass = createEClass(16);
    createEAttribute(coverPointEClass, 0);
    createEReference(coverPointEClass, 1);
    createEReference(coverPointEClass, 2);
  }

  /**
   * The same once-only guard for phase two, kept independently of isCreated.
   */
  private boolean isInitialized = false;

  /**
   * Sets the package's name, prefix and URI and attaches supertypes. It then gives each class its
   * Java interface, name and abstractness, and each feature its type, name, default, bounds and
   * flags. Features are fetched through the getters, so createPackageContents() must already have
   * run on this instance.
   */
  public void initializePackageContents() {
    if (isInitialized) return;
    isInitialized = true;

    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    // The XML type package supplies the data types for every attribute below; this lookup relies
    // on init() having loaded that package first.
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

    // The supertype chain runs Element, AttributeOwner, IdentifiedElement, HierarchicalElement,
    // and Document, Section and Requirement extend HierarchicalElement. Project extends
    // IdentifiedElement, AbstractLink extends AttributeOwner, and the two link classes extend
    // AbstractLink. These inherited counts are exactly what the feature IDs in
    // createPackageContents() assume.
    documentEClass.getESuperTypes().add(getHierarchicalElement());
    sectionEClass.getESuperTypes().add(getHierarchicalElement());
    hierarchicalElementEClass.getESuperTypes().add(getIdentifiedElement());
    identifiedElementEClass.getESuperTypes().add(getAttributeOwner());
    textEClass.getESuperTypes().add(getElement());
    attributeEClass.getESuperTypes().add(getElement());
    requirementEClass.getESuperTypes().add(getHierarchicalElement());
    coverLinkEClass.getESuperTypes().add(getAbstractLink());
    navigationLinkEClass.getESuperTypes().add(getAbstractLink());
    abstractLinkEClass.getESuperTypes().add(getAttributeOwner());
    projectEClass.getESuperTypes().add(getIdentifiedElement());
    attributeOwnerEClass.getESuperTypes().add(getElement());

    // After the Java interface come the class name, the abstract flag, the interface flag and the
    // generated-instance-class flag; Document is concrete, while Element, IdentifiedElement,
    // HierarchicalElement and AbstractLink are passed IS_ABSTRACT below.
    initEClass(documentEClass, ttm.Document.class, "Document", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Each attribute takes its type from the XML type package, then a name, a default literal
    // (null for none), lower and upper bounds, the owning Java interface and flags. Bounds 0..1
    // make analyzerID optional and single-valued, while filename below uses 1..1 and is required.
    initEAttribute(getDocument_AnalyzerID(), theXMLTypePackage.getString(), "analyzerID", null, 0, 1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocument_LastModifiedDate(), theXMLTypePackage.getLong(), "lastModifiedDate", null, 0, 1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocument_Filename(), theXMLTypePackage.getString(), "filename", null, 1, 1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The default literal "0" is the XML Schema boolean false, so coversItself starts false;
    // unresolved, whose default is "1", starts true.
    initEAttribute(getDocument_CoversItself(), theXMLTypePackage.getBoolean(), "coversItself", "0", 0, 1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // For references the third argument is the opposite, here Project.documents, so the metamodel
    // records both as ends of one association. project is 1..1 and not composite, being the
    // container side of the documents containment.
    initEReference(getDocument_Project(), getProject(), getProject_Documents(), "project", null, 1, 1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // An upper bound of -1 means unbounded. Composite marks containment, so a Document owns its
    // cover points and each CoverPoint's coveredDocument leads back. All containments here pass
    // !IS_RESOLVE_PROXIES, while cross references such as incomingCoverPoints resolve proxies.
    initEReference(getDocument_CoverPoints(), getCoverPoint(), getCoverPoint_CoveredDocument(), "coverPoints", null, 0, -1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDocument_IncomingCoverPoints(), getCoverPoint(), getCoverPoint_ConnectedDocuments(), "incomingCoverPoints", null, 0, -1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocument_ConversionMethodID(), theXMLTypePackage.getString(), "conversionMethodID", null, 0, 1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocument_AnalyzerArguments(), theXMLTypePackage.getString(), "analyzerArguments", null, 0, 1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocument_GlobalCoverageRatio(), theXMLTypePackage.getFloat(), "globalCoverageRatio", null, 0, 1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocument_EditionMethodID(), theXMLTypePackage.getString(), "editionMethodID", null, 0, 1, ttm.Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(sectionEClass, ttm.Section.class, "Section", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(hierarchicalElementEClass, ttm.HierarchicalElement.class, "HierarchicalElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Incoming and outgoing navigation links are separate associations: navigationLinks contains
    // links whose from points back here, while incomingNavigationLinks is the non-containment
    // opposite of NavigationLink.to.
    initEReference(getHierarchicalElement_IncomingNavigationLinks(), getNavigationLink(), getNavigationLink_To(), "incomingNavigationLinks", null, 0, -1, ttm.HierarchicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getHierarchicalElement_NavigationLinks(), getNavigationLink(), getNavigationLink_From(), "navigationLinks", null, 0, -1, ttm.HierarchicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getHierarchicalElement_CoverLinks(), getCoverLink(), getCoverLink_From(), "coverLinks", null, 0, -1, ttm.HierarchicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // children and parent name each other as opposites, forming the containment tree of
    // hierarchical elements; parent is 0..1, so a top-level element has none.
    initEReference(getHierarchicalElement_Children(), getHierarchicalElement(), getHierarchicalElement_Parent(), "children", null, 0, -1, ttm.HierarchicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getHierarchicalElement_Parent(), getHierarchicalElement(), getHierarchicalElement_Children(), "parent", null, 0, 1, ttm.HierarchicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(identifiedElementEClass, ttm.IdentifiedElement.class, "IdentifiedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getIdentifiedElement_Ident(), theXMLTypePackage.getString(), "ident", null, 1, 1, ttm.IdentifiedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getIdentifiedElement_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, ttm.IdentifiedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getIdentifiedElement_Texts(), getText(), getText_Parent(), "texts", null, 0, -1, ttm.IdentifiedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(textEClass, ttm.Text.class, "Text", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getText_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, ttm.Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Text.parent is required (1..1) and is the container end of IdentifiedElement.texts.
    initEReference(getText_Parent(), getIdentifiedElement(), getIdentifiedElement_Texts(), "parent", null, 1, 1, ttm.Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(attributeEClass, ttm.Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAttribute_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ttm.Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAttribute_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, ttm.Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAttribute_Parent(), getAttributeOwner(), getAttributeOwner_Attributes(), "parent", null, 1, 1, ttm.Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(requirementEClass, ttm.Requirement.class, "Requirement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRequirement_IncomingCoverLinks(), getCoverLink(), getCoverLink_To(), "incomingCoverLinks", null, 0, -1, ttm.Requirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRequirement_SubCoveringRequirementsRatio(), theXMLTypePackage.getFloat(), "subCoveringRequirementsRatio", null, 0, 1, ttm.Requirement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(coverLinkEClass, ttm.CoverLink.class, "CoverLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getCoverLink_From(), getHierarchicalElement(), getHierarchicalElement_CoverLinks(), "from", null, 1, 1, ttm.CoverLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // to is 0..1 while from is 1..1: a cover link always has an owning element through coverLinks
    // but may target no Requirement. The target sees the link through incomingCoverLinks.
    initEReference(getCoverLink_To(), getRequirement(), getRequirement_IncomingCoverLinks(), "to", null, 0, 1, ttm.CoverLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(navigationLinkEClass, ttm.NavigationLink.class, "NavigationLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getNavigationLink_To(), getHierarchicalElement(), getHierarchicalElement_IncomingNavigationLinks(), "to", null, 0, 1, ttm.NavigationLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getNavigationLink_From(), getHierarchicalElement(), getHierarchicalElement_NavigationLinks(), "from", null, 1, 1, ttm.NavigationLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(abstractLinkEClass, ttm.AbstractLink.class, "AbstractLink", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // unresolved defaults to true through the literal "1", and referencedID is required.
    initEAttribute(getAbstractLink_Unresolved(), theXMLTypePackage.getBoolean(), "unresolved", "1", 0, 1, ttm.AbstractLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAbstractLink_ReferencedID(), theXMLTypePackage.getString(), "referencedID", null, 1, 1, ttm.AbstractLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(projectEClass, ttm.Project.class, "Project", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProject_Documents(), getDocument(), getDocument_Project(), "documents", null, 0, -1, ttm.Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // rules and the three CoverageResult references to documents and cover points pass a null
    // opposite, so they are one-way and nothing on the target side points back.
    initEReference(getProject_Rules(), getRule(), null, "rules", null, 0, -1, ttm.Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProject_CoverageResults(), getCoverageResult(), getCoverageResult_Project(), "coverageResults", null, 0, -1, ttm.Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getProject_AnyDocumentCovered(), theXMLTypePackage.getBoolean(), "anyDocumentCovered", null, 0, 1, ttm.Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(elementEClass, ttm.Element.class, "Element", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Every subclass of Element inherits activatedRules, a containment of RuleInstance objects
    // whose element reference is the required back pointer.
    initEReference(getElement_ActivatedRules(), getRuleInstance(), getRuleInstance_Element(), "activatedRules", null, 0, -1, ttm.Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(ruleInstanceEClass, ttm.RuleInstance.class, "RuleInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRuleInstance_Element(), getElement(), getElement_ActivatedRules(), "element", null, 1, 1, ttm.RuleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // baseRule is the opposite of Rule.ruleInstances, but neither end is a containment: rule
    // instances are owned through activatedRules, and rules through Project.rules.
    initEReference(getRuleInstance_BaseRule(), getRule(), getRule_RuleInstances(), "baseRule", null, 1, 1, ttm.RuleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRuleInstance_DisplayMessage(), theXMLTypePackage.getString(), "displayMessage", null, 0, 1, ttm.RuleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(attributeOwnerEClass, ttm.AttributeOwner.class, "AttributeOwner", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAttributeOwner_Attributes(), getAttribute(), getAttribute_Parent(), "attributes", null, 0, -1, ttm.AttributeOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(ruleEClass, ttm.Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRule_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ttm.Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // level uses the XML int type and is required, like name; message is optional.
    initEAttribute(getRule_Level(), theXMLTypePackage.getInt(), "level", null, 1, 1, ttm.Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRule_RuleInstances(), getRuleInstance(), getRuleInstance_BaseRule(), "ruleInstances", null, 0, -1, ttm.Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRule_Message(), theXMLTypePackage.getString(), "message", null, 0, 1, ttm.Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(coverageResultEClass, ttm.CoverageResult.class, "CoverageResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getCoverageResult_Coverage(), theXMLTypePackage.getFloat(), "coverage", null, 1, 1, ttm.CoverageResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCoverageResult_Project(), getProject(), getProject_CoverageResults(), "project", null, 1, 1, ttm.CoverageResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCoverageResult_FromDocument(), getDocument(), null, "fromDocument", null, 0, 1, ttm.CoverageResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCoverageResult_ToDocument(), getDocument(), null, "toDocument", null, 1, 1, ttm.CoverageResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCoverageResult_FromCoverPoint(), getCoverPoint(), null, "fromCoverPoint", null, 0, 1, ttm.CoverageResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(coverPointEClass, ttm.CoverPoint.class, "CoverPoint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // andCover defaults to false through the literal "0"; connectedDocuments is an unbounded cross
    // reference paired with Document.incomingCoverPoints.
    initEAttribute(getCoverPoint_AndCover(), theXMLTypePackage.getBoolean(), "andCover", "0", 0, 1, ttm.CoverPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCoverPoint_CoveredDocument(), getDocument(), getDocument_CoverPoints(), "coveredDocument", null, 1, 1, ttm.CoverPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCoverPoint_ConnectedDocuments(), getDocument(), getDocument_IncomingCoverPoints(), "connectedDocuments", null, 0, -1, ttm.CoverPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Last step: creates a resource under the namespace URI that holds this package, so model
    // elements can refer to its classes by that URI.
    createResource(eNS_URI);
  }

}

package ttm.impl;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.CoverPoint;
import ttm.CoverageResult;
import ttm.Document;
import ttm.Project;
import ttm.TtmPackage;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Document</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link ttm.impl.DocumentImpl#getAnalyzerID <em>Analyzer ID</em>}</li>
 * <li>{@link ttm.impl.DocumentImpl#getLastModifiedDate <em>Last Modified Date</em>}
 * </li>
 * <li>{@link ttm.impl.DocumentImpl#getFilename <em>Filename</em>}</li>
 * <li>{@link ttm.impl.DocumentImpl#isCoversItself <em>Covers Itself</em>}</li>
 * <li>{@link ttm.impl.DocumentImpl#getProject <em>Project</em>}</li>
 * <li>{@link ttm.impl.DocumentImpl#getCoverPoints <em>Cover Points</em>}</li>
 * <li>{@link ttm.impl.DocumentImpl#getIncomingCoverPoints <em>Incoming Cover Points</em>}
 * </li>
 * <li>{@link ttm.impl.DocumentImpl#getConversionMethodID <em>Conversion Method ID</em>}
 * </li>
 * <li>{@link ttm.impl.DocumentImpl#getAnalyzerArguments <em>Analyzer Arguments</em>}
 * </li>
 * <li>{@link ttm.impl.DocumentImpl#getGlobalCoverageRatio <em>Global Coverage Ratio</em>}
 * </li>
 * <li>{@link ttm.impl.DocumentImpl#getEditionMethodID <em>Edition Method ID</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class DocumentImpl extends HierarchicalElementImpl implements Document {
	/**
	 * The default value of the '{@link #getAnalyzerID() <em>Analyzer ID</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAnalyzerID()
	 * @generated
	 * @ordered
	 */
	protected static final String ANALYZER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAnalyzerID() <em>Analyzer ID</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAnalyzerID()
	 * @generated
	 * @ordered
	 */
	protected String analyzerID = ANALYZER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastModifiedDate()
	 * <em>Last Modified Date</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLastModifiedDate()
	 * @generated
	 * @ordered
	 */
	protected static final long LAST_MODIFIED_DATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLastModifiedDate()
	 * <em>Last Modified Date</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLastModifiedDate()
	 * @generated
	 * @ordered
	 */
	protected long lastModifiedDate = LAST_MODIFIED_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFilename() <em>Filename</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFilename()
	 * @generated
	 * @ordered
	 */
	protected static final String FILENAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilename() <em>Filename</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFilename()
	 * @generated
	 * @ordered
	 */
	protected String filename = FILENAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isCoversItself() <em>Covers Itself</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCoversItself()
	 * @generated
	 * @ordered
	 */
	protected static final boolean COVERS_ITSELF_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCoversItself() <em>Covers Itself</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCoversItself()
	 * @generated
	 * @ordered
	 */
	protected boolean coversItself = COVERS_ITSELF_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCoverPoints() <em>Cover Points</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCoverPoints()
	 * @generated
	 * @ordered
	 */
	protected EList coverPoints = null;

	/**
	 * The cached value of the '{@link #getIncomingCoverPoints()
	 * <em>Incoming Cover Points</em>}' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getIncomingCoverPoints()
	 * @generated
	 * @ordered
	 */
	protected EList incomingCoverPoints = null;

	/**
	 * The default value of the '{@link #getConversionMethodID()
	 * <em>Conversion Method ID</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getConversionMethodID()
	 * @generated
	 * @ordered
	 */
	protected static final String CONVERSION_METHOD_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConversionMethodID()
	 * <em>Conversion Method ID</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getConversionMethodID()
	 * @generated
	 * @ordered
	 */
	protected String conversionMethodID = CONVERSION_METHOD_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAnalyzerArguments()
	 * <em>Analyzer Arguments</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getAnalyzerArguments()
	 * @generated
	 * @ordered
	 */
	protected static final String ANALYZER_ARGUMENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAnalyzerArguments()
	 * <em>Analyzer Arguments</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getAnalyzerArguments()
	 * @generated
	 * @ordered
	 */
	protected String analyzerArguments = ANALYZER_ARGUMENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getGlobalCoverageRatio()
	 * <em>Global Coverage Ratio</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGlobalCoverageRatio()
	 * @generated
	 * @ordered
	 */
	protected static final float GLOBAL_COVERAGE_RATIO_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getGlobalCoverageRatio()
	 * <em>Global Coverage Ratio</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGlobalCoverageRatio()
	 * @generated
	 * @ordered
	 */
	protected float globalCoverageRatio = GLOBAL_COVERAGE_RATIO_EDEFAULT;

	/**
	 * The default value of the '{@link #getEditionMethodID()
	 * <em>Edition Method ID</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEditionMethodID()
	 * @generated
	 * @ordered
	 */
	protected static final String EDITION_METHOD_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEditionMethodID()
	 * <em>Edition Method ID</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getEditionMethodID()
	 * @generated
	 * @ordered
	 */
	protected String editionMethodID = EDITION_METHOD_ID_EDEFAULT;

	protected DocumentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.DOCUMENT;
	}

	public String getAnalyzerID() {
		return analyzerID;
	}

	public void setAnalyzerID(String newAnalyzerID) {
		String oldAnalyzerID = analyzerID;
		analyzerID = newAnalyzerID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldAnalyzerID,
					analyzerID));
	}

	public long getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(long newLastModifiedDate) {
		long oldLastModifiedDate = lastModifiedDate;
		lastModifiedDate = newLastModifiedDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11,
					oldLastModifiedDate, lastModifiedDate));
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String newFilename) {
		String oldFilename = filename;
		filename = newFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldFilename, filename));
	}

	public boolean isCoversItself() {
		return coversItself;
	}

	public void setCoversItself(boolean newCoversItself) {
		boolean oldCoversItself = coversItself;
		coversItself = newCoversItself;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13, oldCoversItself,
					coversItself));
	}

	public Project getProject() {
		if (eContainerFeatureID != 14)
			return null;
		return (Project) eContainer();
	}

	public NotificationChain basicSetProject(Project newProject,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newProject,
				14, msgs);
		return msgs;
	}

	public void setProject(Project newProject) {
		if (newProject != eInternalContainer()
				|| (eContainerFeatureID != 14 && newProject != null)) {
			if (EcoreUtil.isAncestor(this, newProject))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for "
								+ toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newProject != null)
				msgs = ((InternalEObject) newProject).eInverseAdd(this,
						5, Project.class,
						msgs);
			msgs = basicSetProject(newProject, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, newProject, newProject));
	}

	public EList getCoverPoints() {
		if (coverPoints == null) {
			coverPoints = new EObjectContainmentWithInverseEList(
					CoverPoint.class, this, 15,
					1);
		}
		return coverPoints;
	}

	public EList getIncomingCoverPoints() {
		if (incomingCoverPoints == null) {
			incomingCoverPoints = new EObjectWithInverseResolvingEList.ManyInverse(
					CoverPoint.class, this,
					16,
					2);
		}
		return incomingCoverPoints;
	}

	public String getConversionMethodID() {
		return conversionMethodID;
	}

	public void setConversionMethodID(String newConversionMethodID) {
		String oldConversionMethodID = conversionMethodID;
		conversionMethodID = newConversionMethodID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					17,
					oldConversionMethodID, conversionMethodID));
	}

	public String getAnalyzerArguments() {
		return analyzerArguments;
	}

	public void setAnalyzerArguments(String newAnalyzerArguments) {
		String oldAnalyzerArguments = analyzerArguments;
		analyzerArguments = newAnalyzerArguments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					18,
					oldAnalyzerArguments, analyzerArguments));
	}

	public float getGlobalCoverageRatio() {
		return globalCoverageRatio;
	}

	public void setGlobalCoverageRatio(float newGlobalCoverageRatio) {
		float oldGlobalCoverageRatio = globalCoverageRatio;
		globalCoverageRatio = newGlobalCoverageRatio;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					19,
					oldGlobalCoverageRatio, globalCoverageRatio));
	}

	public String getEditionMethodID() {
		return editionMethodID;
	}

	public void setEditionMethodID(String newEditionMethodID) {
		String oldEditionMethodID = editionMethodID;
		editionMethodID = newEditionMethodID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					20,
					oldEditionMethodID, editionMethodID));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 14:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetProject((Project) otherEnd, msgs);
		case 15:
			return ((InternalEList) getCoverPoints()).basicAdd(otherEnd,
					msgs);
		case 16:
			return ((InternalEList) getIncomingCoverPoints()).basicAdd(
					otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 14:
			return basicSetProject(null, msgs);
		case 15:
			return ((InternalEList) getCoverPoints()).basicRemove(otherEnd,
					msgs);
		case 16:
			return ((InternalEList) getIncomingCoverPoints()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case 14:
			return eInternalContainer().eInverseRemove(this,
					5, Project.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 10:
			return getAnalyzerID();
		case 11:
			return new Long(getLastModifiedDate());
		case 12:
			return getFilename();
		case 13:
			return isCoversItself() ? Boolean.TRUE : Boolean.FALSE;
		case 14:
			return getProject();
		case 15:
			return getCoverPoints();
		case 16:
			return getIncomingCoverPoints();
		case 17:
			return getConversionMethodID();
		case 18:
			return getAnalyzerArguments();
		case 19:
			return new Float(getGlobalCoverageRatio());
		case 20:
			return getEditionMethodID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 10:
			setAnalyzerID((String) newValue);
			return;
		case 11:
			setLastModifiedDate(((Long) newValue).longValue());
			return;
		case 12:
			setFilename((String) newValue);
			return;
		case 13:
			setCoversItself(((Boolean) newValue).booleanValue());
			return;
		case 14:
			setProject((Project) newValue);
			return;
		case 15:
			getCoverPoints().clear();
			getCoverPoints().addAll((Collection) newValue);
			return;
		case 16:
			getIncomingCoverPoints().clear();
			getIncomingCoverPoints().addAll((Collection) newValue);
			return;
		case 17:
			setConversionMethodID((String) newValue);
			return;
		case 18:
			setAnalyzerArguments((String) newValue);
			return;
		case 19:
			setGlobalCoverageRatio(((Float) newValue).floatValue());
			return;
		case 20:
			setEditionMethodID((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 10:
			setAnalyzerID(ANALYZER_ID_EDEFAULT);
			return;
		case 11:
			setLastModifiedDate(LAST_MODIFIED_DATE_EDEFAULT);
			return;
		case 12:
			setFilename(FILENAME_EDEFAULT);
			return;
		case 13:
			setCoversItself(COVERS_ITSELF_EDEFAULT);
			return;
		case 14:
			setProject((Project) null);
			return;
		case 15:
			getCoverPoints().clear();
			return;
		case 16:
			getIncomingCoverPoints().clear();
			return;
		case 17:
			setConversionMethodID(CONVERSION_METHOD_ID_EDEFAULT);
			return;
		case 18:
			setAnalyzerArguments(ANALYZER_ARGUMENTS_EDEFAULT);
			return;
		case 19:
			setGlobalCoverageRatio(GLOBAL_COVERAGE_RATIO_EDEFAULT);
			return;
		case 20:
			setEditionMethodID(EDITION_METHOD_ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 10:
			return ANALYZER_ID_EDEFAULT == null ? analyzerID != null
					: !ANALYZER_ID_EDEFAULT.equals(analyzerID);
		case 11:
			return lastModifiedDate != LAST_MODIFIED_DATE_EDEFAULT;
		case 12:
			return FILENAME_EDEFAULT == null ? filename != null
					: !FILENAME_EDEFAULT.equals(filename);
		case 13:
			return coversItself != COVERS_ITSELF_EDEFAULT;
		case 14:
			return getProject() != null;
		case 15:
			return coverPoints != null && !coverPoints.isEmpty();
		case 16:
			return incomingCoverPoints != null
					&& !incomingCoverPoints.isEmpty();
		case 17:
			return CONVERSION_METHOD_ID_EDEFAULT == null ? conversionMethodID != null
					: !CONVERSION_METHOD_ID_EDEFAULT
							.equals(conversionMethodID);
		case 18:
			return ANALYZER_ARGUMENTS_EDEFAULT == null ? analyzerArguments != null
					: !ANALYZER_ARGUMENTS_EDEFAULT
							.equals(analyzerArguments);
		case 19:
			return globalCoverageRatio != GLOBAL_COVERAGE_RATIO_EDEFAULT;
		case 20:
			return EDITION_METHOD_ID_EDEFAULT == null ? editionMethodID != null
					: !EDITION_METHOD_ID_EDEFAULT.equals(editionMethodID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (analyzerID: ");
		result.append(analyzerID);
		result.append(", lastModifiedDate: ");
		result.append(lastModifiedDate);
		result.append(", filename: ");
		result.append(filename);
		result.append(", coversItself: ");
		result.append(coversItself);
		result.append(", conversionMethodID: ");
		result.append(conversionMethodID);
		result.append(", analyzerArguments: ");
		result.append(analyzerArguments);
		result.append(", globalCoverageRatio: ");
		result.append(globalCoverageRatio);
		result.append(", editionMethodID: ");
		result.append(editionMethodID);
		result.append(')');
		return result.toString();
	}

	public Map<Object, Float> getCoverageResults() {
		Map<Object, Float> results = new HashMap<Object, Float>();

		for (CoverageResult covRes : this.getProject().getCoverageResults()) {
			if (covRes.getToDocument().equals(this)) {
				if (covRes.getFromCoverPoint() == null)
					results.put(covRes.getFromDocument(), covRes.getCoverage());
				else
					results.put(covRes.getFromCoverPoint(), covRes.getCoverage());
			}

		}
		return results;
	}

	public void printCoverageResultsOn(PrintStream ptstr) {
		printCoverageResultsOn(ptstr, new HashSet<Document>());
	}

	/**
	 * Prints the coverage results of this document, then of the covering documents not yet in
	 * printedDocs, each once, so that documents covering each other end the printing.
	 */
	protected void printCoverageResultsOn(PrintStream ptstr, Set<Document> printedDocs) {
		printedDocs.add(this);
		Map<Object, Float> coverageResults = this.getCoverageResults();
		String resultStr;
		List<Document> coveringDocs = new ArrayList<Document>();
		DecimalFormat df = new DecimalFormat("###.00");

		if (!this.getCoverPoints().isEmpty()) {
			resultStr = "Document " + ident + " is covered by :";

			for (Iterator coverPointIterator = this.getCoverPoints().iterator(); coverPointIterator
					.hasNext();) {
				CoverPoint cvPoint = (CoverPoint) coverPointIterator.next();
				resultStr += "\n - {";

				boolean first = true;
				for (Iterator connectedDocsIterator = cvPoint
						.getConnectedDocuments().iterator(); connectedDocsIterator
						.hasNext();) {
					Document doc = (Document) connectedDocsIterator.next();
					coveringDocs.add(doc);
					if (!first)
						resultStr += ", ";
					first = false;
					resultStr += doc.getIdent() + "("
							+ coverageResults.get(doc) + "%)";
				}
				resultStr += "}; covering mode is ";

				if (cvPoint.isAndCover())
					resultStr += " AND; ";
				else
					resultStr += " OR; ";

				resultStr += "Global ratio is "
						+ df.format(coverageResults.get(cvPoint)) + "%";
			}// end for on coverPoints

			ptstr.println(resultStr);

			// Print the coverage results for the covering documents
			for (Iterator<Document> coveringDocsIterator = coveringDocs
					.iterator(); coveringDocsIterator.hasNext();) {
				Document covDoc = coveringDocsIterator.next();
				if (!covDoc.equals(this) && printedDocs.add(covDoc))
					((DocumentImpl) covDoc).printCoverageResultsOn(ptstr, printedDocs);
			}

		} else {
			resultStr = "Document " + ident + " is not covered";
			ptstr.println(resultStr);
		}

	}

	public List<Document> getCoveringDocuments() {
		List<Document> coveringDocs = new ArrayList<Document>();
		for (Iterator coverPointIterator = this.getCoverPoints().iterator(); coverPointIterator
				.hasNext();) {
			CoverPoint covPoint = (CoverPoint) coverPointIterator.next();

			for (Iterator connectedIterator = covPoint.getConnectedDocuments()
					.iterator(); connectedIterator.hasNext();) {
				Document covDoc = (Document) connectedIterator.next();

				// A document may cover itself
				if (covDoc.equals(this))
					this.setCoversItself(true);
				else
					coveringDocs.add(covDoc);
			}
		}
		return coveringDocs;
	}

	public List<Document> getCoveredDocuments() {
		List<Document> coveredDocuments = new ArrayList<Document>();
		for (Iterator incomingIterator = this.getIncomingCoverPoints()
				.iterator(); incomingIterator.hasNext();) {
			CoverPoint incCoverP = (CoverPoint) incomingIterator.next();
			Document covDoc = incCoverP.getCoveredDocument();

			if (covDoc.equals(this))
				this.setCoversItself(true);
			else
				coveredDocuments.add(covDoc);

		}
		return coveredDocuments;
	}

	@Override
	public Document getDocument() {
		return this;
	}

} // DocumentImpl

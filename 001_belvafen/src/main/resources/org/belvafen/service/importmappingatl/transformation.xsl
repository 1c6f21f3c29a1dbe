<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a mapping model into an ATL module, written to tempfile.atl. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:mapping="http://www.belvafen.org/mapping/1.0" xmlns:redirect="http://xml.apache.org/xalan/redirect"
	extension-element-prefixes="redirect">
	<xsl:output method="text"/>

	<xsl:template match="/mapping:Mapping">
		<redirect:write file="tempfile.atl">
			<xsl:text>module </xsl:text><xsl:value-of select="@name"/><xsl:text>;&#10;</xsl:text>
			<xsl:text>create OUT : </xsl:text><xsl:value-of select="@target"/>
			<xsl:text> from IN : </xsl:text><xsl:value-of select="@source"/><xsl:text>;&#10;</xsl:text>
			<xsl:for-each select="classMappings">
				<xsl:text>&#10;rule </xsl:text><xsl:value-of select="@source"/><xsl:text> {&#10;&#9;from&#10;&#9;&#9;s : </xsl:text>
				<xsl:value-of select="/mapping:Mapping/@source"/>!<xsl:value-of select="@source"/>
				<xsl:text>&#10;&#9;to&#10;&#9;&#9;t : </xsl:text>
				<xsl:value-of select="/mapping:Mapping/@target"/>!<xsl:value-of select="@target"/><xsl:text> (&#10;</xsl:text>
				<xsl:for-each select="featureMappings">
					<xsl:text>&#9;&#9;&#9;</xsl:text><xsl:value-of select="@target"/><xsl:text> &lt;- s.</xsl:text><xsl:value-of select="@source"/>
					<xsl:if test="position() != last()">,</xsl:if>
					<xsl:text>&#10;</xsl:text>
				</xsl:for-each>
				<xsl:text>&#9;&#9;)&#10;}&#10;</xsl:text>
			</xsl:for-each>
		</redirect:write>
	</xsl:template>
</xsl:stylesheet>

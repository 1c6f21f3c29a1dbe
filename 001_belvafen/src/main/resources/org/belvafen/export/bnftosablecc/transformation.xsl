<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a BNF model (XMI) into a SableCC 3.2 grammar, written to grammar.sab. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:BNF="http://www.belvafen.org/BNF/1.0" xmlns:redirect="http://xml.apache.org/xalan/redirect"
	extension-element-prefixes="redirect">
	<xsl:output method="text"/>

	<xsl:template match="/BNF:Grammar">
		<redirect:write file="grammar.sab">
			<xsl:text>Package </xsl:text><xsl:value-of select="@name"/><xsl:text>;&#10;&#10;Tokens&#10;</xsl:text>
			<xsl:for-each select="terminals">
				<xsl:text>  </xsl:text><xsl:value-of select="@name"/><xsl:text> = '</xsl:text><xsl:value-of select="@value"/><xsl:text>';&#10;</xsl:text>
			</xsl:for-each>
			<xsl:text>&#10;Productions&#10;</xsl:text>
			<xsl:for-each select="rules">
				<xsl:text>  </xsl:text><xsl:value-of select="@name"/><xsl:text> =</xsl:text>
				<xsl:for-each select="alternatives">
					<xsl:if test="position() > 1"><xsl:text> |</xsl:text></xsl:if>
					<xsl:if test="@name"><xsl:text> {</xsl:text><xsl:value-of select="@name"/><xsl:text>}</xsl:text></xsl:if>
					<xsl:for-each select="elements">
						<xsl:text> </xsl:text><xsl:value-of select="@name"/>
					</xsl:for-each>
				</xsl:for-each>
				<xsl:text>;&#10;</xsl:text>
			</xsl:for-each>
		</redirect:write>
	</xsl:template>
</xsl:stylesheet>
